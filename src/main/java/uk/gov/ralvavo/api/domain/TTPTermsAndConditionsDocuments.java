/*
 * Builds "/ttp/terms/{id}" URIs from ttpCurrentFormat. Joining ttpRootPath and ttpCurrentPath
 * gives the matching route template.
 */
package uk.gov.ralvavo.api.domain;

import java.net.URI;

import org.bson.types.ObjectId;

public class TTPTermsAndConditionsDocuments {

  public static final String ttpRootPath = "/ttp";
  public static final String ttpCurrentPath = "/terms/{id}";
  public static final String ttpCurrentFormat = "/ttp/terms/%s";

  public static URI create(String id) {
    return URI.create(String.format(ttpCurrentFormat, id));
  }
  
  /**
   * With no id given, a new ObjectId in hex string form fills the placeholder.
   */
  public static URI create() {
    return create(ObjectId.get().toString());
  }

}
