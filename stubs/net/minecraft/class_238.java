// Stands in for Minecraft's Box.
package net.minecraft;

public class class_238 {

    private final double minX, minY, minZ, maxX, maxY, maxZ;

    public class_238(class_243 a, class_243 b) {
        minX = Math.min(a.field_1352, b.field_1352);
        minY = Math.min(a.field_1351, b.field_1351);
        minZ = Math.min(a.field_1350, b.field_1350);
        maxX = Math.max(a.field_1352, b.field_1352);
        maxY = Math.max(a.field_1351, b.field_1351);
        maxZ = Math.max(a.field_1350, b.field_1350);
    }

    public class_238 method_1014(double value) {
        return new class_238(new class_243(minX - value, minY - value, minZ - value), new class_243(maxX + value, maxY + value, maxZ + value));
    }

    public boolean method_994(class_238 other) {
        return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
    }
}
