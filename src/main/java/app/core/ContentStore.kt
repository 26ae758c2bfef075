package app.core

/** What MeasurementHelper.create hands out: the measurement client it picked for the platform level. */
class ContentStore(@JvmField val measurementClient: MeasurementClient)
