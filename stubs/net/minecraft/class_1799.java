// Stands in for Minecraft's ItemStack, by item id.
package net.minecraft;

public record class_1799(String method_7909) {
}
