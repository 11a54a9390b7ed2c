// Stands in for Minecraft's StatusEffects.
package net.minecraft;

public class class_1294 {

    public static final String field_5909 = "slowness", field_5916 = "nausea";
}
