// Stands in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.*;

public class class_3218 extends class_1937 {

    private final class_3215 chunkManager = new class_3215();
    public final List<class_2398> particles = new ArrayList<>();

    public class_3218() { super(false); }

    public class_3215 method_14178() { return chunkManager; }

    /**
     * Just records; Minecraft sends these to players nearby.
     */
    public void method_65096(class_2398 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles.addAll(Collections.nCopies(count, type)); }
}
