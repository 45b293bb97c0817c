/* Stand-in for the ICS server's HiMessage: a message with its body. */
package com.brinofen.message;

public class HiMessage {
	private HiETF body;

	public HiMessage(HiETF body) {
		this.body = body;
	}

	public HiETF getETFBody() {
		return body;
	}
}
