// Stands in for Fabric API's ClientPlayConnectionEvents.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;

public interface ClientPlayConnectionEvents {

    Event<Disconnect> DISCONNECT = new Event<>(listeners -> (handler, client) -> listeners.forEach(l -> l.onPlayDisconnect(handler, client)));

    interface Disconnect {

        /**
         * Takes plain Objects, while Fabric API passes the handler and client.
         */
        void onPlayDisconnect(Object handler, Object client);
    }
}
