/*
 * Reads every option from Util.config into the static settings inherited from ElneNix_2, logging
 * before the reads and again if a save follows. The load must come first so that each getter sees
 * the file's values. An option missing from the file takes the default passed to its getter, and
 * the file is saved only when the configuration reports a change.
 */
package ElneNix.util;

import ElneNix.ElneNix_2;

import org.apache.logging.log4j.Level;

public class ConfigSLF extends ElneNix_2 {

	public static void syncConfig() {
		Util.config.load();
		Util.log(Level.INFO,"Load Config File...");
		// These first three options use fixed defaults, while the later ones pass the field's
		// current value. Those later fields therefore keep whatever ElneNix_2 set them to when the
		// file lacks the entry.
		bopint = Util.config.getBoolean("BopIntegration", "general", true,
				"Use Biomes O Plenty Integration");

		debug = Util.config.getBoolean("Debug", "general", false,
				"This is DEBUG!!!");
		
		mxrender = Util.config.getBoolean("MxRender", "general", true,
				"Enable MX Fog Render! Warning! Restart required! Client only!");
		
		// Values outside 0.01 to 1 are clamped into that range, and MxRender multiplies this value
		// into its fog density.
		fogDensity = Util.config.getFloat("Fog Density", "general", fogDensity, 0.01f, 1f, "We change the density of the fog");
		
		genOres = Util.config.getBoolean("OreGenerator", "general", genOres,
				"Enable Generate Vinilla ores");
		
		// Each ore count is limited to the range 0 to 8 in the same way.
		iron = Util.config.getInt("Iron", "general", iron, 0, 8,
				"Change Iron");
		
		emerald = Util.config.getInt("Emerald", "general", emerald, 0, 8,
				"Change Emerald");
		
		diamond = Util.config.getInt("Diamond", "general", diamond, 0, 8,
				"Change Diamong");
		
		lapis = Util.config.getInt("Lapis", "general", lapis, 0, 8,
				"Change Lapis");
		
		gold = Util.config.getInt("Gold", "general", gold, 0, 8,
				"Change Gold");
		
		redstone = Util.config.getInt("Redstone", "general", redstone, 0, 8,
				"Change Redstone");
		
		stoneg = Util.config.getBoolean("StoneGen", "general", stoneg,
				"Enable Stone Generator");
		
		lakegen = Util.config.getBoolean("LakeGen", "general", lakegen,
				"Enable Lakes Generator");

		enableDung = Util.config.getBoolean("DungeonsGen", "general", enableDung,
				"Enable Dungeons Generator");
		
		enableMineshaft = Util.config.getBoolean("MineshaftGen", "general", enableMineshaft,
				"Enable Mineshaft Generator");
		
		enablestronghold = Util.config.getBoolean("StrongholdGen", "general", enablestronghold,
				"Enable Stronghold Generator");
		
		scatteredFeature = Util.config.getBoolean("ScatteredFeatureGen", "general", scatteredFeature,
				"Enable Scattered Feature Generator");
		
		enableVilla = Util.config.getBoolean("VillagerGen", "general", enableVilla,
				"Enable Villager Generator");
		
		genCaves = Util.config.getBoolean("CaveGen", "general", genCaves,
				"Enable Caves generator");
		
		genStructures = Util.config.getBoolean("StructureGen", "general", genStructures,
				"Enable generation Structures");
		
		// Saving only on a change avoids rewriting the file on every sync, and the Done message is
		// logged only in that case.
		if (Util.config.hasChanged()) {

			Util.log(Level.INFO,"Sync config File...Done!");
			Util.config.save();
		}

	}

}
