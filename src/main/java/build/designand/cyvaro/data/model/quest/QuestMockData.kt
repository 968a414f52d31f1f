package build.designand.cyvaro.data.model.quest

import app.dimens.Attribute as PillarTheme

object QuestMockData {

    /**
     * Each function builds new lists on every call. The six beginner entries cover each
     * QuestItemPosition exactly once.
     */
    fun mockCatalog(): List<QuestItemCatalogEntry> = listOf(
        QuestItemCatalogEntry(
            itemId = "beginner-sword-001",
            position = QuestItemPosition.WEAPON,
            tier = QuestItemTier.BEGINNER,
            pillar = "starter",
            name = "Wooden Sword",
            description = "A simple training sword for new adventurers.",
        ),
        QuestItemCatalogEntry(
            itemId = "beginner-armor-001",
            position = QuestItemPosition.ARMOR,
            tier = QuestItemTier.BEGINNER,
            pillar = "starter",
            name = "Cotton Tunic",
            description = "Basic clothing that offers minimal protection.",
        ),
        QuestItemCatalogEntry(
            itemId = "beginner-shield-001",
            position = QuestItemPosition.SHIELD,
            tier = QuestItemTier.BEGINNER,
            pillar = "starter",
            name = "Bark Shield",
            description = "A shield carved from tree bark.",
        ),
        QuestItemCatalogEntry(
            itemId = "beginner-helmet-001",
            position = QuestItemPosition.HELMET,
            tier = QuestItemTier.BEGINNER,
            pillar = "starter",
            name = "Straw Hat",
            description = "A humble hat for beginning journeys.",
        ),
        QuestItemCatalogEntry(
            itemId = "beginner-earring-001",
            position = QuestItemPosition.EARRING,
            tier = QuestItemTier.BEGINNER,
            pillar = "starter",
            name = "Stone Stud",
            description = "A simple stone earring.",
        ),
        QuestItemCatalogEntry(
            itemId = "beginner-shoes-001",
            position = QuestItemPosition.SHOES,
            tier = QuestItemTier.BEGINNER,
            pillar = "starter",
            name = "Cloth Wraps",
            description = "Simple foot wrappings for new travelers.",
        ),
    )

    /**
     * Both owned items point at catalog itemIds and are equipped, in different positions (weapon
     * and armor), so they do not compete for a slot.
     */
    fun mockOwnedItems(): List<QuestItem> = listOf(
        QuestItem(
            userId = "mock-user",
            itemId = "beginner-sword-001",
            level = 1,
            properties = listOf(QuestItemProperty(type = "boost", attribute = "xp", quantity = 5.0)),
            isEquipped = true,
        ),
        QuestItem(
            userId = "mock-user",
            itemId = "beginner-armor-001",
            level = 1,
            properties = listOf(QuestItemProperty(type = "boost", attribute = "strength", quantity = 3.0)),
            isEquipped = true,
        ),
    )

    /**
     * All quests are ACTIVE with currentValue below targetValue; for example, the XP quest stands
     * at 45 of 100. Only the first sets habitId.
     */
    fun mockQuests(): List<Quest> = listOf(
        Quest(
            userId = "mock-user",
            type = QuestType.TASK_ACCUMULATION,
            pillar = PillarTheme.DISCIPLINE,
            level = 1,
            targetValue = 5.0,
            currentValue = 2.0,
            habitId = "morning-routine",
            status = QuestStatus.ACTIVE,
        ),
        Quest(
            userId = "mock-user",
            type = QuestType.STREAK,
            pillar = PillarTheme.STRENGTH,
            level = 2,
            targetValue = 3.0,
            currentValue = 1.0,
            status = QuestStatus.ACTIVE,
        ),
        Quest(
            userId = "mock-user",
            type = QuestType.XP,
            pillar = PillarTheme.OVERALL,
            level = 1,
            targetValue = 100.0,
            currentValue = 45.0,
            status = QuestStatus.ACTIVE,
        ),
    )

    /**
     * Owned items and quests share userId "mock-user", so the bundle reads as one user's data.
     */
    fun mockSyncData(): QuestSyncData = QuestSyncData(
        catalog = mockCatalog(),
        items = mockOwnedItems(),
        quests = mockQuests(),
    )
}
