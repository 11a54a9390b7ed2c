// Stands in for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig;

import java.util.*;
import java.util.function.*;

import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;
import net.minecraft.class_437;

public class AutoConfig {

    private static final Map<Class<?>, ConfigHolder<?>> holders = new HashMap<>();

    public static <T extends ConfigData> void register(Class<T> type, Function<Class<T>, JanksonConfigSerializer<T>> serializerFactory) {
        JanksonConfigSerializer<T> serializer = serializerFactory.apply(type);
        // Re-registering replaces the holder here, unlike AutoConfig, which throws when a class is
        // registered twice.
        holders.put(type, new ConfigHolder<>(serializer.deserialize(), serializer));
    }

    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> type) { return (ConfigHolder<T>) holders.get(type); }

    public static Supplier<class_437> getConfigScreen(Class<? extends ConfigData> type, class_437 parent) { return () -> new ConfigScreen(parent, holders.get(type)); }

    // Stands in for Cloth Config's ConfigHolder.
    public record ConfigHolder<T extends ConfigData>(T getConfig, JanksonConfigSerializer<T> serializer) {

        public void save() { serializer.serialize(getConfig); }
    }

    // Stands in for the config screen Cloth Config draws.
    public record ConfigScreen(class_437 parent, ConfigHolder<?> holder) implements class_437 {

        public void save() { holder.save(); }
    }
}
