/* Stand-in for the ICS server's IServerInitListener: told once when the server starts. */
package com.brinofen.framework.event;

import com.brinofen.exception.HiException;

public interface IServerInitListener {
	void serverInit(ServerEvent e) throws HiException;
}
