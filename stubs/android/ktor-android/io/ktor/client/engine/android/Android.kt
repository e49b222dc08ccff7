// Stand-in for io.ktor:ktor-client-android 1.x (not served): the Android engine factory, which
// hands every client to Ktor's CIO engine.
package io.ktor.client.engine.android

import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.cio.CIO
import io.ktor.client.engine.cio.CIOEngineConfig

object Android : HttpClientEngineFactory<CIOEngineConfig> by CIO
