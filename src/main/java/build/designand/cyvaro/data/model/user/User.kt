package build.designand.cyvaro.data.model.user

import build.designand.cyvaro.data.serializer.LocalDateSerializer
import build.designand.cyvaro.data.serializer.UUIDSerializer
import build.designand.cyvaro.data.utils.currentDate
import java.time.LocalDate
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * User
 * - 유저 정보
 */
@Serializable
data class User(
    @Serializable(with = UUIDSerializer::class)
    var id: UUID = UUID.randomUUID(),
    @Serializable(with = LocalDateSerializer::class)
    var startDate: LocalDate? = null,  // 시작일
    @Serializable(with = LocalDateSerializer::class)
    var joinDate: LocalDate = currentDate(),  // 최초 가입일
    @Serializable(with = LocalDateSerializer::class)
    var lastLoginDate: LocalDate = currentDate(),  // 최근 접속일
    @Serializable(with = LocalDateSerializer::class)
    var freeTrialStartDate: LocalDate? = null,  // 무료 체험 날짜
    @Serializable(with = LocalDateSerializer::class)
    var freeUsageStartDate: LocalDate? = null,  // 무료 사용 날짜
    @Serializable(with = LocalDateSerializer::class)
    var freeTrialExpireDate: LocalDate? = null,  // 무료 체험 만료 날짜
    @Serializable(with = LocalDateSerializer::class)
    var subscriptionExpireDate: LocalDate? = null,  // 구독 만료 날짜
    var status: String = "onboarding",
    var ritualDays: List<Int> = listOf(),  // 루틴 요일
    var futureWord: String = "",
    var userName: String = "",
    var graduateNumber: String = "",
    var airtableInit: Boolean = false,  // 초기화 상태
    var airtableRecordId: String = "",  // 에어테이블 레코드 id
    var subscribeMethod: String = "",  // 구독 방법
    var inviteCode: String = "",   // 지인 초대 코드
    var usedCode: String = "",  // 사용자가 입력한 지인 초대 코드
    var gmail: String = "",  // 구글 이메일
    var programDuration: Int = 66,
    var version: Long = 0L,
    var deletedAt: Long? = null,
)
