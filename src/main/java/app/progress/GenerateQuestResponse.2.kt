package app.progress

import kotlinx.serialization.Serializable

// 퀘스트 생성 응답
@Serializable
data class GenerateQuestResponse(
	val quest: GenerateQuestResponseQuest
)
