// Stands in for Fabric API's UseItemCallback.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public interface UseItemCallback {

    Event<UseItemCallback> EVENT = new Event<>(listeners -> (player, world, hand) -> listeners.stream()
        .map(listener -> listener.interact(player, world, hand)).filter(result -> result != class_1269.field_5811).findFirst().orElse(class_1269.field_5811));

    class_1269 interact(class_1657 player, class_1937 world, class_1268 hand);
}
