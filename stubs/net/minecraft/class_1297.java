// Stands in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {

    private final UUID uuid = UUID.randomUUID();
    private final String name;
    private final double x, y, z;
    public class_243 look;
    public class_243 velocity = new class_243(0, 0, 0);
    public boolean field_6037;

    protected class_1297(String name, double x, double y, double z) { this.name = name; this.x = x; this.y = y; this.z = z; }

    public UUID method_5667() { return uuid; }

    public class_2561 method_5477() { return new class_2561(name); }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public class_243 method_5720() { return look; }

    /**
     * Eye height 1.62 and, below, a 0.6 by 1.8 box hold for every entity here; Minecraft sizes
     * both by entity type.
     */
    public class_243 method_33571() { return new class_243(x, y + 1.62, z); }

    public class_238 method_5829() { return new class_238(new class_243(x - 0.3, y, z - 0.3), new class_243(x + 0.3, y + 1.8, z + 0.3)); }

    public boolean method_5805() { return true; }

    public boolean method_5732() { return true; }

    public void method_5762(double x, double y, double z) { velocity = velocity.method_1019(new class_243(x, y, z)); }

    @Override
    public String toString() { return name; }

    public abstract boolean method_64397(class_3218 world, class_1282 source, float amount);
}
