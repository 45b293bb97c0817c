/* Stand-in for the ICS server's HiException: a checked exception whose message is its error code. */
package com.brinofen.exception;

public class HiException extends Exception {
	public HiException(String code) {
		super(code);
	}
}
