/*
 * Builds fixed sample quest data for the user "mock-user": a six-entry beginner catalog, two owned
 * items that point at catalog ids, and three active quests. mockSyncData puts the three lists into
 * one QuestSyncData by calling the other builders, so the bundle always matches what they return.
 * Quest themes come from app.dimens.Attribute, imported under the alias PillarTheme. No state is
 * kept between calls; every function builds its objects anew each time it runs.
 */
package build.designand.cyvaro.data.model.quest

import app.dimens.Attribute as PillarTheme

/**
 * Stateless holder whose functions take no arguments and read nothing outside their own bodies.
 */
object QuestMockData {

    /**
     * Holds exactly one BEGINNER entry for each of the six QuestItemPosition values, so every slot
     * has a catalog item. The ids "beginner-sword-001" and "beginner-armor-001" are the ones
     * mockOwnedItems refers to by itemId. Renaming either id here without changing it there leaves
     * an owned item with no matching catalog entry.
     */
    fun mockCatalog(): List<QuestItemCatalogEntry> = listOf(
        QuestItemCatalogEntry(
            id = "beginner-sword-001",
            position = QuestItemPosition.WEAPON,
            tier = QuestItemTier.BEGINNER,
            title = "Wooden Sword",
            description = "A simple training sword for new adventurers.",
        ),
        QuestItemCatalogEntry(
            id = "beginner-armor-001",
            position = QuestItemPosition.ARMOR,
            tier = QuestItemTier.BEGINNER,
            title = "Cotton Tunic",
            description = "Basic clothing that offers minimal protection.",
        ),
        QuestItemCatalogEntry(
            id = "beginner-shield-001",
            position = QuestItemPosition.SHIELD,
            tier = QuestItemTier.BEGINNER,
            title = "Bark Shield",
            description = "A shield carved from tree bark.",
        ),
        QuestItemCatalogEntry(
            id = "beginner-helmet-001",
            position = QuestItemPosition.HELMET,
            tier = QuestItemTier.BEGINNER,
            title = "Straw Hat",
            description = "A humble hat for beginning journeys.",
        ),
        QuestItemCatalogEntry(
            id = "beginner-earring-001",
            position = QuestItemPosition.EARRING,
            tier = QuestItemTier.BEGINNER,
            title = "Stone Stud",
            description = "A simple stone earring.",
        ),
        QuestItemCatalogEntry(
            id = "beginner-shoes-001",
            position = QuestItemPosition.SHOES,
            tier = QuestItemTier.BEGINNER,
            title = "Cloth Wraps",
            description = "Simple foot wrappings for new travelers.",
        ),
    )

    /**
     * Both owned items point at catalog ids and are equipped, in different positions (weapon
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
     * All quests are ACTIVE with currentProgress below target; for example, the XP quest stands
     * at 45 of 100. Only the first sets taskKey.
     */
    fun mockQuests(): List<Quest> = listOf(
        Quest(
            userId = "mock-user",
            questType = QuestType.TASK_ACCUMULATION,
            pillarTheme = PillarTheme.DISCIPLINE,
            level = 1,
            target = 5.0,
            currentProgress = 2.0,
            taskKey = "morning-routine",
            status = QuestStatus.ACTIVE,
        ),
        Quest(
            userId = "mock-user",
            questType = QuestType.STREAK,
            pillarTheme = PillarTheme.STRENGTH,
            level = 2,
            target = 3.0,
            currentProgress = 1.0,
            status = QuestStatus.ACTIVE,
        ),
        Quest(
            userId = "mock-user",
            questType = QuestType.XP,
            pillarTheme = PillarTheme.OVERALL,
            level = 1,
            target = 100.0,
            currentProgress = 45.0,
            status = QuestStatus.ACTIVE,
        ),
    )

    /**
     * Calls each builder once, so the catalog, owned items and quests in the bundle are new
     * objects on every call. Callers that change one bundle's contents do not affect later
     * bundles.
     */
    fun mockSyncData(): QuestSyncData = QuestSyncData(
        catalog = mockCatalog(),
        items = mockOwnedItems(),
        quests = mockQuests(),
    )
}
