/* Example, not part of the project: does the ICS server's part for one handler.
 * Arguments: the handler's class name, then the body's fields as name=value. */
package com.brinofen.example;

import com.brinofen.exception.HiException;
import com.brinofen.framework.event.IServerInitListener;
import com.brinofen.framework.event.ServerEvent;
import com.brinofen.message.HiETF;
import com.brinofen.message.HiMessage;
import com.brinofen.message.HiMessageContext;
import com.brinofen.pubinterface.IHandler;

public class HandlerExample {
	public static void main(String[] args) throws Exception {
		HiETF body = new HiETF();
		for (int i = 1; i < args.length; i++) {
			int eq = args[i].indexOf("=");
			body.setChildValueBase(args[i].substring(0, eq), args[i].substring(eq + 1));
		}
		Object handler = Class.forName(args[0]).getDeclaredConstructor().newInstance();
		try {
			((IServerInitListener) handler).serverInit(new ServerEvent());
			((IHandler) handler).process(new HiMessageContext(new HiMessage(body)));
		} catch (HiException e) {
			System.out.println(e.getMessage());
			System.exit(1);
		}
		System.out.print(body);
	}
}
