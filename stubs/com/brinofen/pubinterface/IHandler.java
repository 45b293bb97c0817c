/* Stand-in for the ICS server's IHandler: a plug-in that the server calls with each message. */
package com.brinofen.pubinterface;

import com.brinofen.exception.HiException;
import com.brinofen.message.HiMessageContext;

public interface IHandler {
	void process(HiMessageContext ctx) throws HiException;
}
