// Stand-in for Update of the AppUpdater library (com.github.javiersantos.appupdater.objects),
// which no registry serves: the latest version found by a check.
package com.github.javiersantos.appupdater.objects

class Update(val latestVersion: String?)
