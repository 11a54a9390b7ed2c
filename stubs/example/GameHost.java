// Plays the host: loads the mod as Fabric Loader and Mod Menu do, and fires the game's use-item event.
package example;

import java.nio.file.*;
import java.util.*;

import blue.endless.jankson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import me.shedaniel.autoconfig.ConfigScreen;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.*;
import shield.punch.config.ShieldPunchConfig;

public class GameHost {

    public static <T> List<T> entrypoints(String key, Class<T> type) throws Exception {
        List<T> found = new ArrayList<>();
        for (JsonElement name : Jankson.builder().build().load(GameHost.class.getResourceAsStream("/fabric.mod.json")).recursiveGet(JsonArray.class, "entrypoints." + key)) {
            found.add(type.cast(Class.forName(((JsonPrimitive) name).asString()).getDeclaredConstructor().newInstance()));
        }
        return found;
    }

    public static void load() throws Exception {
        entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static class_1657 player(String name) {
        class_1657 player = new class_1657(name, new class_243(0, 64, 0));
        player.look = new class_243(0.6, -0.8, 0);
        player.mainHand = new class_1799(class_1802.field_8255);
        return player;
    }

    public static void main(String[] args) throws Exception {
        load();
        Path file = Path.of("config/shield-punch.json5");
        System.out.println("Settings: " + file.toAbsolutePath());
        List<class_1309> mobs = List.of(new class_1309("Zombie", new class_243(3, 64, 0)),
            new class_1309("Skeleton", new class_243(4, 64, 0.5)), new class_1309("Cow behind", new class_243(-3, 64, 0)));
        class_1657 steve = player("Steve");
        dash(mobs, steve);
        dash(mobs, steve);
        ConfigScreen screen = (ConfigScreen) entrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(new class_437() { });
        ((ShieldPunchConfig) screen.holder().getConfig()).damageAmount = 5;
        screen.save();
        System.out.println(Files.readAllLines(file).stream().filter(line -> line.contains("damageAmount")).toList());
        dash(mobs, player("Alex"));
    }

    private static void dash(List<class_1309> mobs, class_1657 player) {
        class_3218 world = new class_3218();
        world.entities.addAll(mobs);
        System.out.println(player + " " + UseItemCallback.EVENT.invoker().interact(player, world, class_1268.field_5808) + " " + player.velocity);
        mobs.forEach(mob -> System.out.println("  " + mob + " " + mob.velocity + " " + mob.health + " " + mob.effects));
        System.out.println("  " + world.method_14178().sent + " " + world.sounds + " particles: " + world.particles.size());
    }
}
