/*
 * Returns the generated PenaltyTask serializer singleton, the same instance each call.
 */
package app.journal;

import kotlinx.serialization.KSerializer;

import build.designand.cyvaro.manager.pageViewModel.PenaltyTask$$serializer;

public final class PenaltyTaskSerializers {
	public final KSerializer serializer() {
		return PenaltyTask$$serializer.INSTANCE;
	}
}
