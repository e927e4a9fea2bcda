/*
 * Interface with no methods; MiAdCoCoFactory returns an anonymous instance of it.
 */
package com.valnetec.ad.core.context;

public interface AdAppContextInterface {
}
