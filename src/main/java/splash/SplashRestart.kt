package splash

/** The splash's restart block (maps.IntRestart, kind 2), under the name p_2.d builds it by. */
typealias SplashRestart = maps.IntRestart
