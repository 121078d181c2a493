/*
 * Checks the account URI types and the URI-building helpers. UserURI and CompanyURI are expected
 * to give back the identifier held in their path, to compare and hash on the path alone, and to
 * serialise as a bare JSON string. The URIs built by UserDocuments, CompanyDocuments,
 * MessageDocuments and TTPTermsAndConditionsDocuments are compared with URIs built independently
 * from each class's root path and route template.
 */
package uk.gov.ralvavo.api.domain;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URI;

import javax.ws.rs.core.UriBuilder;

import org.bson.types.ObjectId;
import org.junit.Test;

import uk.gov.ralvavo.domain.CID;
import uk.gov.ralvavo.domain.PID;
import uk.gov.ralvavo.domain.UTR;
import uk.gov.ralvavo.domain.VRN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class AccountURIAndDocumentsTest {

    /**
     * Builds the expected URI by appending the template to the root and filling its placeholders
     * in order from values. For example, userRootPath with userPath and "p1" should equal
     * userIdUri(new PID("p1")).
     */
    private static URI route(String rootPath, String path, Object... values) {
        return UriBuilder.fromPath(rootPath).path(path).build(values);
    }

    @Test
    public void accountUrisGiveTheirIdsBackAndCompareOnPath() {
        UserURI user = new UserURI(new PID("123"));
        assertEquals(URI.create("/user/pid/123"), user.getId());
        assertEquals(new PID("123"), user.getPid());
        // Building from a PID, from a string without a leading slash, or from a URI is expected to
        // give equal objects with equal hash codes, so any form can be used as a map key.
        assertEquals(user, new UserURI("user/pid/123"));
        assertEquals(user.hashCode(), new UserURI(URI.create("/user/pid/123")).hashCode());
        assertNotEquals(user, new UserURI("/user/pid/124"));

        CompanyURI company = new CompanyURI(new CID("42"));
        assertEquals(new CID("42"), company.getCid());
        assertEquals(company, new CompanyURI("company/cid/42"));
        // Equality is on the path, not the type, so a UserURI that holds a company path equals the
        // matching CompanyURI.
        assertEquals(new UserURI("/company/cid/42"), company);
    }

    /**
     * Reading a PID from a path that lacks the user/pid segments is expected to throw
     * ArrayIndexOutOfBoundsException rather than return null. Callers must only ask for the
     * identifier that matches the kind of path held.
     */
    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void rawIdOfPathWithoutPrefixThrows() {
        new UserURI("/company/cid/42").getPid();
    }

    @Test
    public void accountUriJsonHoldsThePath() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        UserURI user = new UserURI(new PID("123"));
        String json = mapper.writeValueAsString(user);
        // The JSON is the path as a quoted string, not an object with fields.
        assertEquals("\"/user/pid/123\"", json);
        assertEquals(user, mapper.readValue(json, UserURI.class));
        assertEquals(new CompanyURI(new CID("42")), mapper.readValue("\"/company/cid/42\"", CompanyURI.class));
    }

    @Test
    public void builtUrisMatchTheirRouteTemplates() {
        PID pid = new PID("p1");
        ObjectId messageId = new ObjectId();
        assertEquals(route(UserDocuments.userRootPath, UserDocuments.userPath, "p1"), UserDocuments.userIdUri(pid));
        assertEquals(route(CompanyDocuments.companyRootPath, CompanyDocuments.companyPath, "c1"),
                CompanyDocuments.companyIdUri(new CID("c1")));
        assertEquals(route(MessageDocuments.messageRootPath, MessageDocuments.messagePath, "p1", messageId),
                MessageDocuments.messageId(pid, messageId));
        assertEquals(route(TTPTermsAndConditionsDocuments.ttpRootPath, TTPTermsAndConditionsDocuments.ttpCurrentPath, "t1"),
                TTPTermsAndConditionsDocuments.create("t1"));
        // When no ObjectId is given, two calls are expected to give different URIs, as are two
        // no-argument create calls.
        assertNotEquals(MessageDocuments.messageId(pid), MessageDocuments.messageId(pid));
        assertNotEquals(TTPTermsAndConditionsDocuments.create(), TTPTermsAndConditionsDocuments.create());

        // The ct and vat URIs have fixed literal forms, so they are checked against literals
        // rather than against route templates.
        assertEquals(URI.create("/ct/company/123/summary"), CompanyDocuments.ctSummaryUri(new UTR("123")));
        assertEquals(URI.create("/ct/company/123"), CompanyDocuments.ctCompanyUri(new UTR("123")));
        assertEquals(URI.create("/vat/company/GB1/summary"), CompanyDocuments.vatSummaryUri(new VRN("GB1")));
        assertEquals(URI.create("/vat/company/GB1"), CompanyDocuments.vatCompanyUri(new VRN("GB1")));
    }

}
