// Stand-in for Forge's mod list: the scan data of the class path's directories.
package net.minecraftforge.fml;

import java.util.Collections;
import java.util.List;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private List<ModFileScanData> scanData;

	public static ModList get() {
		return INSTANCE;
	}

	public synchronized List<ModFileScanData> getAllScanData() {
		if (scanData == null)
			scanData = Collections.singletonList(new ModFileScanData(getClass().getClassLoader()));
		return scanData;
	}
}
