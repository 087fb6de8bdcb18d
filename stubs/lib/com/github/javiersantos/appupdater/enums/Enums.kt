// Stand-in for the enums of the AppUpdater library (com.github.javiersantos.appupdater.enums),
// which no registry serves.
package com.github.javiersantos.appupdater.enums

enum class UpdateFrom { GOOGLE_PLAY }

enum class Display { DIALOG }

// The stand-in's check never fails (see AppUpdater.kt), so no error is ever reported.
enum class AppUpdaterError
