package build.designand.cyvaro.data.gift

import build.designand.cyvaro.data.model.gift.Gift

/**
 * Listed in ascending requiredRise, from 1 to 66, and every id is distinct. The "$60" text is
 * literal because a digit after $ starts no template.
 */
val allAvailableGifts: List<Gift> = listOf(
    Gift(
        id = "gift-dark-mode",
        requiredRise = 1,
        displayName = "Dark Mode"
    ),
    Gift(
        id = "gift-rise-wallpaper-1",
        requiredRise = 5,
        displayName = "Rise Wallpaper #001"
    ),
    Gift(
        id = "gift-special-icon",
        requiredRise = 10,
        displayName = "Special App Icon"
    ),
    Gift(
        id = "gift-rise-wallpaper-2",
        requiredRise = 20,
        displayName = "Rise Wallpaper #002"
    ),
    Gift(
        id = "gift-rise-hoodie",
        requiredRise = 30,
        displayName = "$60 discount off Rise hoodie"
    ),
    Gift(
        id = "gift-rise-wallpaper-3",
        requiredRise = 40,
        displayName = "Rise Wallpaper #003"
    ),
    Gift(
        id = "gift-rise-wallpaper-4",
        requiredRise = 50,
        displayName = "Rise Wallpaper #004"
    ),
    Gift(
        id = "gift-rise-wallpaper-5",
        requiredRise = 60,
        displayName = "Rise Wallpaper #005"
    ),
    Gift(
        id = "gift-name-on-website",
        requiredRise = 66,
        displayName = "Name on our website"
    )
)
