// Stand-in of Minecraft's Blocks, not the real game: only the blocks the mod names, registered in this order.
package net.minecraft;

import java.util.function.Function;

/**
 * Every block except short grass is a plain class_2248 here, without the game's own subclasses for
 * blocks such as chest, water or tnt.
 */
public final class class_2246 {
    public static final class_2248 field_10124 = register("air", 'a');
    public static final class_2248 field_10543 = register("cave_air", 'a');
    public static final class_2248 field_10243 = register("void_air", 'a');
    public static final class_2248 field_10340 = register("stone", 'f');
    public static final class_2248 field_9987 = register("bedrock", 'f');
    public static final class_2248 field_10382 = register("water", 'n');
    public static final class_2248 field_10164 = register("lava", 'n');
    public static final class_2248 field_10102 = register("sand", 'f');
    public static final class_2248 field_10534 = register("red_sand", 'f');
    public static final class_2248 field_10255 = register("gravel", 'f');
    public static final class_2248 field_42728 = register("suspicious_sand", 'f');
    public static final class_2248 field_43227 = register("suspicious_gravel", 'f');
    public static final class_2248 field_10114 = register("soul_sand", 'p');
    public static final class_2248 field_22090 = register("soul_soil", 'f');
    public static final class_2248 field_10515 = register("netherrack", 'f');
    public static final class_2248 field_22120 = register("crimson_nylium", 'f');
    public static final class_2248 field_22113 = register("warped_nylium", 'f');
    public static final class_2248 field_10295 = register("ice", 'f');
    public static final class_2248 field_10225 = register("packed_ice", 'f');
    public static final class_2248 field_10384 = register("blue_ice", 'f');
    public static final class_2248 field_10477 = register("snow", 'p');
    public static final class_2248 field_10491 = register("snow_block", 'f');
    public static final class_2248 field_27879 = register("powder_snow", 'n');
    public static final class_2248 field_10375 = register("tnt", 'f');
    public static final class_2248 field_10343 = register("cobweb", 'n');
    public static final class_2248 field_10479 = register("short_grass", 'n', class_2526::new);
    public static final class_2248 field_10428 = register("dead_bush", 'n');
    public static final class_2248 field_56562 = register("short_dry_grass", 'n');
    public static final class_2248 field_10034 = register("chest", 'p');
    public static final class_2248 field_10380 = register("trapped_chest", 'p');
    public static final class_2248 field_10442 = register("diamond_ore", 'f');
    public static final class_2248 field_29029 = register("deepslate_diamond_ore", 'f');
    public static final class_2248 field_10201 = register("diamond_block", 'f');
    public static final class_2248 field_10499 = register("barrier", 'f');
    public static final class_2248 field_10369 = register("structure_void", 'n');
    public static final class_2248 field_10465 = register("structure_block", 'f');
    public static final class_2248 field_16540 = register("jigsaw", 'f');
    public static final class_2248 field_10525 = register("command_block", 'f');
    public static final class_2248 field_10395 = register("chain_command_block", 'f');
    public static final class_2248 field_10263 = register("repeating_command_block", 'f');
    public static final class_2248 field_31037 = register("light", 'n');
    public static final class_2248 field_55984 = register("test_block", 'f');
    public static final class_2248 field_55985 = register("test_instance_block", 'f');
    public static final class_2248 field_10327 = register("beacon", 'f');
    public static final class_2248 field_38420 = register("reinforced_deepslate", 'f');
    public static final class_2248 field_10316 = register("nether_portal", 'n');
    public static final class_2248 field_10027 = register("end_portal", 'n');
    public static final class_2248 field_10398 = register("end_portal_frame", 'p');
    public static final class_2248 field_10613 = register("end_gateway", 'n');
    public static final class_2248 field_10260 = register("spawner", 'f');
    public static final class_2248 field_47336 = register("trial_spawner", 'f');
    public static final class_2248 field_48851 = register("vault", 'f');
    public static final class_2248 field_10036 = register("fire", 'n');
    public static final class_2248 field_22089 = register("soul_fire", 'n');
    public static final class_2248 field_10422 = register("bubble_column", 'n');
    public static final class_2248 field_10528 = register("chorus_flower", 'f');
    public static final class_2248 field_10021 = register("chorus_plant", 'p');
    public static final class_2248 field_37546 = register("mangrove_roots", 'f');
    public static final class_2248 field_9980 = register("crafting_table", 'f');
    public static final class_2248 field_10181 = register("furnace", 'f');
    public static final class_2248 field_16333 = register("blast_furnace", 'f');
    public static final class_2248 field_46797 = register("crafter", 'f');
    public static final class_2248 field_16334 = register("smoker", 'f');
    public static final class_2248 field_16329 = register("smithing_table", 'f');
    public static final class_2248 field_10535 = register("anvil", 'p');
    public static final class_2248 field_10105 = register("chipped_anvil", 'p');
    public static final class_2248 field_10414 = register("damaged_anvil", 'p');
    public static final class_2248 field_10081 = register("dragon_egg", 'p');
    public static final class_2248 field_16492 = register("scaffolding", 'p');

    private static class_2248 register(String id, char shape) {
        return register(id, shape, class_2248::new);
    }

    /** Shapes: f the shared full cube, p a smaller shape, n none, a none and air. */
    private static class_2248 register(String id, char shape, Function<class_4970.class_2251, class_2248> factory) {
        class_2960 key = class_2960.method_60655("minecraft", id);
        class_4970.class_2251 settings = class_4970.class_2251.method_9637()
            .method_63500(class_5321.method_29179(class_7923.field_41175.method_46765(), key));
        settings.air = shape == 'a';
        if (shape != 'f') {
            settings.shape = new class_265();
        }
        return class_2378.method_10230(class_7923.field_41175, key, factory.apply(settings));
    }
}
