/*
 * Builds route templates and URIs for company resources. The cid form goes through CompanyURI, so
 * it is absolute and starts with "/company/cid/". The ct and vat forms are built directly from the
 * UTR or VRN text. Joining companyRootPath and companyPath gives the same "/company/cid/{cid}"
 * shape that companyId produces.
 */
package uk.gov.ralvavo.api.domain;

import java.net.URI;

import uk.gov.ralvavo.domain.CID;
import uk.gov.ralvavo.domain.UTR;
import uk.gov.ralvavo.domain.VRN;

public class CompanyDocuments {

  public static final String companyRootPath = "/company";
  public static final String companyPath = "/cid/{cid}";

  public static CompanyURI companyId(CID cid) {
    return new CompanyURI(cid);
  }

  public static URI companyIdUri(CID cid) {
    return companyId(cid).getId();
  }

  public static URI ctCompanyUri(UTR utr) {
    return URI.create("/ct/company/" + utr.getUtr());
  }

  public static URI ctSummaryUri(UTR utr) {
    return URI.create("/ct/company/" + utr.getUtr() + "/summary");
  }

  public static URI vatCompanyUri(VRN vrn) {
    return URI.create("/vat/company/" + vrn.getVrn());
  }

  public static URI vatSummaryUri(VRN vrn) {
    return URI.create("/vat/company/" + vrn.getVrn() + "/summary");
  }

}
