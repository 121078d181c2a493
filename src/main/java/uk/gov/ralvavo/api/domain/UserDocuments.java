/*
 * Holds route templates for user resources, plus helpers that wrap a PID in a UserURI to give
 * paths such as "/user/pid/123".
 */
package uk.gov.ralvavo.api.domain;

import java.net.URI;

import uk.gov.ralvavo.domain.PID;

public class UserDocuments {

  public static final String userRootPath = "/user";
  public static final String userPath = "/pid/{pid}";

  public static UserURI userId(PID pid) {
    return new UserURI(pid);
  }

  public static URI userIdUri(PID pid) {
    return userId(pid).getId();
  }

}
