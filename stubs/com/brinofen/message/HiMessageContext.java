/* Stand-in for the ICS server's HiMessageContext: holds the message being handled. */
package com.brinofen.message;

public class HiMessageContext {
	private HiMessage msg;

	public HiMessageContext(HiMessage msg) {
		this.msg = msg;
	}

	public HiMessage getCurrentMsg() {
		return msg;
	}
}
