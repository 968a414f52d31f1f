package app.journal;

import build.designand.cyvaro.manager.pageViewModel.HardmodeState$$serializer;

public final class HardmodeStateSerializers {
	/**
	 * Always hands back the single shared serializer object for HardmodeState.
	 */
	public final dv.KSerializer serializer() {
		return HardmodeState$$serializer.INSTANCE;
	}
}
