/*
 * Returns the generated InsertUserSurvey serializer singleton, the same instance on every call.
 */
package app.journal;

import kotlinx.serialization.KSerializer;

import build.designand.cyvaro.manager.pageViewModel.InsertUserSurvey$$serializer;

public final class InsertUserSurveySerializers {
	public final KSerializer serializer() {
		return InsertUserSurvey$$serializer.INSTANCE;
	}
}
