// Stand-in of a Fabric dedicated server, not the real game: it does the host's part for the mods on the
// classpath (vanilla content, loading the mods and joining their mixins, commands, the Building Blocks
// entries, loot tables, chunk (0, 0) of each dimension, the console) and no more.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;

public final class Main {
    public static final CommandDispatcher<class_2168> DISPATCHER = new CommandDispatcher<>();
    public static final Map<class_2960, class_52> LOOT_TABLES = new HashMap<>();
    private static final class_2794 GENERATOR = new class_2794();

    public static void main(String[] args) throws Exception {
        // The seed comes from the first argument, where a real dedicated server reads level-seed
        // from server.properties.
        long seed = Long.parseLong(args[0]);
        System.out.println("Building Blocks entries: " + start());
        class_3218 overworld = new class_3218(class_1937.field_25179, seed);
        for (class_3218 world : List.of(overworld, new class_3218(class_1937.field_25180, seed), new class_3218(class_1937.field_25181, seed))) {
            class_2791 chunk = generateChunk(world);
            System.out.println("Chunk (0, 0) of " + world.method_27983().method_29177() + " after generation:");
            rows(chunk).forEach((y, blocks) -> System.out.println("  Y=" + y + " " + blocks));
            chunk.method_12021().forEach(pos -> System.out.println("  block entity left: " + chunk.method_8320(pos).method_26204() + " at " + pos.x() + " " + pos.y() + " " + pos.z()));
        }
        console(overworld, new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    /** Registers vanilla content, loads each mod as Fabric does, then fires what the mods hook into. Gives the Building Blocks entries. */
    public static List<class_1792> start() throws Exception {
        for (String vanilla : List.of("class_2246", "class_1802", "class_1299")) {
            Class.forName("net.minecraft." + vanilla);
        }
        ClassLoader loader = Main.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            JsonObject mod = readJson(url);
            System.out.println("Loading mod " + mod.get("id").getAsString() + " " + mod.get("version").getAsString());
            for (JsonElement config : mod.getAsJsonArray("mixins")) {
                joinMixins(loader, config.getAsString());
            }
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) loader.loadClass(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
        CommandRegistrationCallback.EVENT.invoker().register(DISPATCHER, new class_7157() { }, class_2170.class_5364.DEDICATED);
        loadLootTables(loader);
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).invoker().modifyEntries(entries);
        return entries.items;
    }

    /** Joins each handler that a mixin of class_2794 injects at the TAIL of method_12102 to its end, as Mixin would. */
    private static void joinMixins(ClassLoader loader, String config) throws Exception {
        JsonObject json = readJson(loader.getResource(config));
        for (JsonElement name : json.getAsJsonArray("mixins")) {
            String mixin = json.get("package").getAsString() + "." + name.getAsString();
            ClassNode node = new ClassNode();
            try (InputStream in = loader.getResourceAsStream(mixin.replace('.', '/') + ".class")) {
                new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
            }
            // @Mixin stays in the class file only, so its targets are read from there, as Mixin reads them
            boolean targetsGenerator = node.invisibleAnnotations.stream()
                .filter(annotation -> annotation.desc.equals(Type.getDescriptor(Mixin.class)))
                .anyMatch(annotation -> ((List<?>) annotation.values.get(annotation.values.indexOf("value") + 1)).contains(Type.getType(class_2794.class)));
            for (Method handler : targetsGenerator ? loader.loadClass(mixin).getDeclaredMethods() : new Method[0]) {
                Inject inject = handler.getAnnotation(Inject.class);
                // Any other injector or injection point is skipped without warning, where Mixin
                // would apply it or fail.
                if (inject != null && inject.method()[0].startsWith("method_12102") && inject.at()[0].value().equals("TAIL")) {
                    handler.setAccessible(true);
                    class_2794.TAIL_HANDLERS.add(handler);
                }
            }
        }
    }

    /** Loads the table data/<namespace>/loot_table/blocks/<path>.json of each block that ships one, lets the mods modify it, and keeps it. */
    private static void loadLootTables(ClassLoader loader) throws Exception {
        for (class_2960 block : class_7923.field_41175.ids()) {
            class_2960 id = class_2960.method_60655(block.method_12836(), "blocks/" + block.method_12832());
            URL url = loader.getResource("data/" + id.method_12836() + "/loot_table/" + id.method_12832() + ".json");
            if (url == null) {
                continue;
            }
            class_52.class_53 table = new class_52.class_53();
            for (JsonElement element : readJson(url).getAsJsonArray("pools")) {
                JsonObject pool = element.getAsJsonObject();
                // Only rolls as a plain number and each entry's name are read; real loot JSON also
                // allows number providers, entry types, weights, conditions and functions, which
                // are ignored here.
                class_55.class_56 builder = class_55.method_347().method_352(class_44.method_32448(pool.get("rolls").getAsFloat()));
                for (JsonElement entry : pool.getAsJsonArray("entries")) {
                    builder.method_351(class_77.method_411(find(class_7923.field_41178::get, entry.getAsJsonObject().get("name").getAsString())));
                }
                table.pool(builder.method_355());
            }
            class_5321<class_52> key = class_5321.of(class_2960.method_60655("minecraft", "loot_table"), id);
            // Every table is passed as LootTableSource.MOD, whereas Fabric tells mods whether a
            // table is vanilla, from a mod, from a data pack or replaced.
            LootTableEvents.MODIFY.invoker().modifyLootTable(key, table, LootTableSource.MOD, new class_7225.class_7874() { });
            LOOT_TABLES.put(block, table.build());
        }
    }

    /** Lays the plain terrain of chunk (0, 0) in the world's heights, adds it to the world, then generates its features. */
    public static class_2791 generateChunk(class_3218 world) {
        boolean overworld = world.method_27983() == class_1937.field_25179;
        // The Overworld gets Y -64 to 319 (-64 + 384 - 1) and other dimensions 0 to 255, but every
        // dimension gets the same plain terrain and only chunk (0, 0).
        class_2791 chunk = new class_2791(new class_1923(0, 0), overworld ? -64 : 0, overworld ? 384 : 256);
        GENERATOR.generateTerrain(chunk);
        world.addChunk(chunk);
        GENERATOR.method_12102(world, chunk, new class_5138());
        return chunk;
    }

    /** The blocks of each non-empty row of a chunk, by Y. */
    public static Map<Integer, Set<class_2248>> rows(class_2791 chunk) {
        Map<Integer, Set<class_2248>> rows = new TreeMap<>();
        for (int y = chunk.method_31607(); y <= chunk.method_31600(); y++) {
            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    class_2680 state = chunk.method_8320(new class_2338(x, y, z));
                    if (!state.method_26215()) {
                        rows.computeIfAbsent(y, row -> new LinkedHashSet<>()).add(state.method_26204());
                    }
                }
            }
        }
        return rows;
    }

    /** Runs console lines until `stop`: `summon`, `loot`, else the dispatcher's commands, as the console (level 4). */
    private static void console(class_3218 overworld, BufferedReader in) throws Exception {
        class_2168 console = new class_2168(overworld, 4, System.out::println);
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            String[] words = line.trim().split("\\s+");
            try {
                // summon and loot are parsed here, not by the dispatcher, in their own short forms
                // (summon <type>, plus an item id for item; loot <block>), unlike Minecraft's
                // /summon and /loot commands.
                if (words[0].equals("summon")) {
                    class_1299<?> type = find(class_7923.ENTITY_TYPE::get, words[1]);
                    overworld.spawnEntity(type == class_1299.ITEM ? new class_1542(new class_1799(find(class_7923.field_41178::get, words[2]))) : new class_1297(type));
                    System.out.println("Summoned " + line.trim().substring(7));
                } else if (words[0].equals("loot")) {
                    for (class_1799 drop : find(LOOT_TABLES::get, words[1]).roll()) {
                        overworld.spawnEntity(new class_1542(drop));
                        System.out.println("Dropped " + drop.method_7909());
                    }
                } else {
                    DISPATCHER.execute(line.trim(), console);
                }
            } catch (Exception e) {
                System.out.println("Error: " + e.getMessage());
            }
        }
    }

    private static <T> T find(Function<class_2960, T> lookup, String id) {
        return Optional.ofNullable(lookup.apply(class_2960.parse(id))).orElseThrow(() -> new IllegalArgumentException("Unknown id " + id));
    }

    private static JsonObject readJson(URL url) throws Exception {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
