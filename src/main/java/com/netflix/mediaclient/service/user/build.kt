/*
 * Enum pairing each of five size constants with its square-name string.
 */
package com.netflix.mediaclient.service.user

enum class build(val squareName: String) {
    SIZE_32("SQUARE_32"), SIZE_64("SQUARE_64"), SIZE_100("SQUARE_100"), SIZE_200("SQUARE_200"), SIZE_320(
        "SQUARE_320"
    );

}
