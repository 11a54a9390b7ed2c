// Stands in for Cloth Config's ConfigHolder: a config and the serializer of its file.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

public record ConfigHolder<T extends ConfigData>(T getConfig, JanksonConfigSerializer<T> serializer) {

    public void save() { serializer.serialize(getConfig); }
}
