// Stands in for Cloth Config's JanksonConfigSerializer.
package me.shedaniel.autoconfig.serializer;

import java.nio.file.*;

import blue.endless.jankson.Jankson;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public record JanksonConfigSerializer<T extends ConfigData>(Class<T> type) {

    private Path path() { return Path.of("config", type.getAnnotation(Config.class).name() + ".json5"); }

    public void serialize(T config) {
        try {
            Files.createDirectories(path().getParent());
            Files.writeString(path(), Jankson.builder().build().toJson(config).toJson(true, true));
        } catch (Exception e) {
            // Wraps failures in IllegalStateException; Cloth Config's serializer throws its
            // checked SerializationException instead.
            throw new IllegalStateException(e);
        }
    }

    public T deserialize() {
        try {
            if (Files.notExists(path())) {
                serialize(type.getDeclaredConstructor().newInstance());
            }
            return Jankson.builder().build().fromJson(Files.readString(path()), type);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
