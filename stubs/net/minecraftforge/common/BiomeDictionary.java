// Stand-in for Forge 1.12.2's BiomeDictionary: the types given to each biome.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
    private static final Map<Biome, Set<Type>> TYPES = new HashMap<Biome, Set<Type>>();

    /**
     * Accepts any biome here, while Forge rejects types for a biome that is not in the biome
     * registry.
     */
    public static void addTypes(Biome biome, Type... types) {
        if (!TYPES.containsKey(biome)) {
            TYPES.put(biome, EnumSet.noneOf(Type.class));
        }
        Collections.addAll(TYPES.get(biome), types);
    }

    public static boolean hasType(Biome biome, Type type) {
        return TYPES.containsKey(biome) && TYPES.get(biome).contains(type);
    }

    public enum Type {
        SANDY
    }
}
