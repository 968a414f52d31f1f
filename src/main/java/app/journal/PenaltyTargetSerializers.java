/*
 * Returns the generated PenaltyTarget serializer singleton, the same instance on every call.
 */
package app.journal;

import kotlinx.serialization.KSerializer;

import build.designand.cyvaro.manager.pageViewModel.PenaltyTarget$$serializer;

public final class PenaltyTargetSerializers {
	public final KSerializer serializer() {
		return PenaltyTarget$$serializer.INSTANCE;
	}
}
