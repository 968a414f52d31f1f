/*
 * Returns the generated HardmodeState serializer singleton, the same instance on every call.
 */
package app.journal;

import kotlinx.serialization.KSerializer;

import build.designand.cyvaro.manager.pageViewModel.HardmodeState$$serializer;

public final class HardmodeStateSerializers {
	public final KSerializer serializer() {
		return HardmodeState$$serializer.INSTANCE;
	}
}
