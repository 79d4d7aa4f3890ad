<?xml version="1.0" encoding="UTF-8"?>
<!-- Builds BREBootStrap.xml: the database the configurations are kept in, and the configuration
     this installation runs, in the form MetaCfg reads. The name comes already escaped. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" indent="yes" encoding="UTF-8"/>
  <xsl:param name="url"/>
  <xsl:param name="username"/>
  <xsl:param name="password"/>
  <xsl:param name="driver"/>
  <xsl:param name="groupid"/>
  <xsl:param name="version"/>
  <xsl:param name="name"/>
  <xsl:param name="logdir"/>
  <xsl:template match="/">
    <BREBootStrap version="{$version}">
      <Database>
        <URL><xsl:value-of select="$url"/></URL>
        <Driver><xsl:value-of select="$driver"/></Driver>
        <UserName><xsl:value-of select="$username"/></UserName>
        <Password><xsl:value-of select="$password"/></Password>
        <PublicGroupId><xsl:value-of select="$groupid"/></PublicGroupId>
      </Database>
      <Configurations>
        <xsl:text disable-output-escaping="yes">&lt;BRE name="</xsl:text>
        <xsl:value-of select="$name" disable-output-escaping="yes"/>
        <xsl:text disable-output-escaping="yes">" logDir="</xsl:text>
        <xsl:value-of select="$logdir"/>
        <xsl:text disable-output-escaping="yes">"/&gt;</xsl:text>
      </Configurations>
    </BREBootStrap>
  </xsl:template>
</xsl:stylesheet>
