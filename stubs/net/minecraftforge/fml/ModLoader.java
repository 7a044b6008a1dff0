// Stand-in for Forge's mod loading: once in a JVM, it constructs the @Mod classes of the scan data and runs their loading
// events, as Forge does.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import org.objectweb.asm.Type;

public class ModLoader {
	// The id of the mod being loaded: registry names without a namespace take it.
	public static String modId = "minecraft";
	private static List<Object> mods;

	public static synchronized List<Object> load() throws ReflectiveOperationException {
		if (mods != null)
			return mods;
		List<Object> loaded = new ArrayList<>();
		Type modType = Type.getType(Mod.class);
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
				if (annotationData.getAnnotationType().equals(modType)) {
					Class<?> modClass = Class.forName(annotationData.getClassType().getClassName());
					// One id is shared here; with several mods, the last constructed names every
					// later entry, unlike Forge, which tracks each mod's container.
					modId = modClass.getAnnotation(Mod.class).value();
					loaded.add(modClass.getConstructor().newInstance());
				}
		EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
		modBus.post(new FMLCommonSetupEvent());
		DeferredWorkQueue.QUEUE.forEach(Runnable::run);
		modBus.post(new ModelRegistryEvent());
		return mods = loaded;
	}
}
