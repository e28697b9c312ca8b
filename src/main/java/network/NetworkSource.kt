package network

/**
 * The device's network, as the graph hands it out; no screen asks it anything yet.
 */
interface NetworkSource
