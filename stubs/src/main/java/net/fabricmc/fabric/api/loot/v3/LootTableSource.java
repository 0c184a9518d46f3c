// Stand-in of Fabric API's LootTableSource, not the real library.
package net.fabricmc.fabric.api.loot.v3;

public enum LootTableSource { VANILLA, REPLACED, MOD, DATA_PACK }
