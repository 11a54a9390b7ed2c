// Stands in for Minecraft's Entity, 0.6 x 1.8 blocks.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {

    private final UUID uuid = UUID.randomUUID();
    private final String name;
    private final class_243 pos;
    public class_243 look;
    public class_243 velocity = new class_243(0, 0, 0);
    public boolean field_6037;

    protected class_1297(String name, class_243 pos) { this.name = name; this.pos = pos; }

    public UUID method_5667() { return uuid; }

    public class_2561 method_5477() { return new class_2561(name); }

    public double method_23317() { return pos.field_1352; }

    public double method_23318() { return pos.field_1351; }

    public double method_23321() { return pos.field_1350; }

    public class_243 method_5720() { return look; }

    public class_243 method_33571() { return pos.method_1019(new class_243(0, 1.62, 0)); }

    public class_238 method_5829() {
        return new class_238(pos.method_1020(new class_243(0.3, 0, 0.3)), pos.method_1019(new class_243(0.3, 1.8, 0.3)));
    }

    public boolean method_5805() { return true; }

    public boolean method_5732() { return true; }

    public void method_5762(double x, double y, double z) { velocity = velocity.method_1019(new class_243(x, y, z)); }

    @Override
    public String toString() { return name; }

    public abstract boolean method_64397(class_3218 world, class_1282 source, float amount);
}
