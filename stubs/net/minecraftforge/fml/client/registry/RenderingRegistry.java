// Stand-in for Forge's rendering registry: it keeps each entity type's renderer factory.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	public static final Map<EntityType<?>, Function<EntityRendererManager, MobRenderer>> FACTORIES = new HashMap<>();

	/**
	 * Forge takes an IRenderFactory here, not a Function.
	 */
	public static void registerEntityRenderingHandler(EntityType<?> type, Function<EntityRendererManager, MobRenderer> factory) {
		FACTORIES.put(type, factory);
	}
}
