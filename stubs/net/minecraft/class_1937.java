// Stands in for Minecraft's World.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 {

    private final boolean client;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3417> sounds = new ArrayList<>();

    public class_1937(boolean client) { this.client = client; }

    public boolean method_8608() { return client; }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<class_1297> predicate) {
        return entities.stream().filter(entity -> entity != except && entity.method_5829().method_994(box) && predicate.test(entity)).toList();
    }

    /**
     * Just records the sound, which Minecraft would play to nearby players.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }

    public class_8109 method_48963() { return new class_8109(); }
}
