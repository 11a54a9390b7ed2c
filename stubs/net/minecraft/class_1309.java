// Stands in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {

    public float health = 20;
    public final List<class_1293> effects = new ArrayList<>();
    public class_1799 mainHand = new class_1799(null);

    public class_1309(String name, double x, double y, double z) { super(name, x, y, z); }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) { health -= amount; return true; }

    public void method_6092(class_1293 effect) { effects.add(effect); }

    public class_1799 method_6047() { return mainHand; }
}
