// Stand-in for Forge's deferred work: the loader runs it after common setup.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
	static final List<Runnable> QUEUE = new ArrayList<>();

	public static void runLater(Runnable work) {
		QUEUE.add(work);
	}
}
