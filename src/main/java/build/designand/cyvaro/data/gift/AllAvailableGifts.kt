package build.designand.cyvaro.data.gift

import build.designand.cyvaro.data.model.gift.Gift

/**
 * Listed in ascending day, from 1 to 66, and every id is distinct. The "$60" text is
 * literal because a digit after $ starts no template.
 */
val allAvailableGifts: List<Gift> = listOf(
    Gift(
        id = "gift-dark-mode",
        day = 1,
        desc = "Dark Mode"
    ),
    Gift(
        id = "gift-rise-wallpaper-1",
        day = 5,
        desc = "Rise Wallpaper #001"
    ),
    Gift(
        id = "gift-special-icon",
        day = 10,
        desc = "Special App Icon"
    ),
    Gift(
        id = "gift-rise-wallpaper-2",
        day = 20,
        desc = "Rise Wallpaper #002"
    ),
    Gift(
        id = "gift-rise-hoodie",
        day = 30,
        desc = "$60 discount off Rise hoodie"
    ),
    Gift(
        id = "gift-rise-wallpaper-3",
        day = 40,
        desc = "Rise Wallpaper #003"
    ),
    Gift(
        id = "gift-rise-wallpaper-4",
        day = 50,
        desc = "Rise Wallpaper #004"
    ),
    Gift(
        id = "gift-rise-wallpaper-5",
        day = 60,
        desc = "Rise Wallpaper #005"
    ),
    Gift(
        id = "gift-name-on-website",
        day = 66,
        desc = "Name on our website"
    )
)
