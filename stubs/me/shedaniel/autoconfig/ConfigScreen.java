// Stands in for the screen Cloth Config draws: its parent, its config and its Save button.
package me.shedaniel.autoconfig;

import net.minecraft.class_437;

public record ConfigScreen(class_437 parent, ConfigHolder<?> holder) implements class_437 {

    public void save() { holder.save(); }
}
