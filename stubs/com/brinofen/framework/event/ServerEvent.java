/* Stand-in for the ICS server's ServerEvent: an empty event. */
package com.brinofen.framework.event;

public class ServerEvent {
}
