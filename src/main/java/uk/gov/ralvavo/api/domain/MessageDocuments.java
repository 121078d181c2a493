/*
 * Holds route templates and URI builders for messages. A message id is "/message/pid/" plus the
 * PID text, then "/" and a MongoDB ObjectId.
 */
package uk.gov.ralvavo.api.domain;

import java.net.URI;

import org.bson.types.ObjectId;

import uk.gov.ralvavo.domain.PID;

public class MessageDocuments {

  public static final String messageRootPath = "/message";
  public static final String messagesPath = "/pid/{pid}";
  public static final String unreadPath = "/pid/{pid}/unread/{unreadAt}";
  public static final String addMessagePath = "/pid/{pid}";
  public static final String messagePath = "/pid/{pid}/{messageId}";

  public static URI messageId(PID pid, ObjectId id) {
    return URI.create("/message/pid/" + pid + "/" + id);
  }
  
  /**
   * Each call generates a fresh ObjectId, so repeated calls for one PID give different URIs.
   */
  public static URI messageId(PID pid) {
    return messageId(pid, ObjectId.get());
  }

}
