/*
 * Lists four regimes. The lowercase constant names are the strings that name() returns and valueOf
 * accepts.
 */
package uk.gov.ralvavo.domain;

public enum Regime {
  vat, sa, paye, ct
}
