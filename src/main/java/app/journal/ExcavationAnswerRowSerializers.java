/*
 * Returns the generated ExcavationAnswerRow serializer singleton, so every call yields the same
 * INSTANCE.
 */
package app.journal;

import kotlinx.serialization.KSerializer;

import build.designand.cyvaro.manager.pageViewModel.ExcavationAnswerRow$$serializer;

// Companion exposing the generated serializer.
public final class ExcavationAnswerRowSerializers {
	public final KSerializer serializer() {
		return ExcavationAnswerRow$$serializer.INSTANCE;
	}
}
